/*
 * Drives the registration screen: fill sets the text fields and the gender spinner, pickDate sets
 * the date of birth through the dialog that field opens, and clicking sign up either stops with a
 * field error or toast before any request, or sends auth_email_signup_user to the fake site. A
 * success shows a toast and finishes the activity; a refusal leaves it open, showing the site's
 * warnings. Each helper idles the main looper so that posted UI work is done before the next
 * check.
 */
package ng.learnathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import ng.learnathome.ui.auth.RegisterActivity;

/** Job 3: registration with the site's e-mail sign-up. */
public class RegisterTest extends SiteTest {

    @Test
    public void signUpSendsFieldsShowsToastAndCloses() throws Exception {
        answer("auth_email_signup_user", "{\"success\":true,\"warnings\":[]}");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Spinner index 1 is sent as gender "Male", as the profile check below shows.
        fill(register, "Ada", "Obi", "08031234567", "ada@example.com", "secret1", 1);
        pickDate(register);
        // updateDate takes a zero-based month, so 2 becomes March, shown as "2001-3-5": month plus
        // one, with no zero padding.
        assertEquals("2001-3-5", ((TextView) register.findViewById(R.id.dobTextView)).getText().toString());

        register.findViewById(R.id.btn_sign_up).performClick();
        // The activity finishing is the sign that the request came back as a success.
        waitFor(register::isFinishing);

        assertEquals("Account created successfully. Please activate your email before login in.",
                ShadowToast.getTextOfLatestToast());
        RecordedRequest request = server.takeRequest();
        assertEquals("auth_email_signup_user", param(request, "wsfunction"));
        // The e-mail address is sent both as username and as email.
        assertEquals("ada@example.com", param(request, "username"));
        assertEquals("ada@example.com", param(request, "email"));
        assertEquals("secret1", param(request, "password"));
        assertEquals("Ada", param(request, "firstname"));
        assertEquals("Obi", param(request, "lastname"));
        // Phone, gender and date of birth travel as indexed custom profile fields, each of type
        // "text", in this order: index 0 phone, 1 gender, 2 dob.
        String[][] profile = {{"phone", "08031234567"}, {"gender", "Male"}, {"dob", "2001-3-5"}};
        for (int i = 0; i < profile.length; i++) {
            assertEquals("text", param(request, "customprofilefields[" + i + "][type]"));
            assertEquals(profile[i][0], param(request, "customprofilefields[" + i + "][name]"));
            assertEquals(profile[i][1], param(request, "customprofilefields[" + i + "][value]"));
        }
    }

    @Test
    public void missingFieldsStopSignUp() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextInputLayout phone = register.findViewById(R.id.phoneLayout);
        // Only the empty phone field gets an error; filled fields keep none.
        fill(register, "Ada", "Obi", "", "ada@example.com", "secret1", 1);
        register.findViewById(R.id.btn_sign_up).performClick();
        assertNotNull(phone.getError());
        assertNull(((TextInputLayout) register.findViewById(R.id.firstNameLayout)).getError());
        assertNull(((TextInputLayout) register.findViewById(R.id.emailInputLayout)).getError());

        // Index 0 counts as no gender chosen: the field errors clear, but the toast stops sign-up.
        fill(register, "Ada", "Obi", "08031234567", "ada@example.com", "secret1", 0);
        pickDate(register);
        register.findViewById(R.id.btn_sign_up).performClick();
        assertNull(phone.getError());
        assertEquals("Gender is required", ShadowToast.getTextOfLatestToast());

        // A fresh activity, so no date has been picked; with gender 2 the only missing value is
        // the date of birth.
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, "Ada", "Obi", "08031234567", "ada@example.com", "secret1", 2);
        register.findViewById(R.id.btn_sign_up).performClick();
        assertEquals("Date of Birth is required", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // None of the three attempts reached the site.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void siteWarningsAreShownJoined() {
        answer("auth_email_signup_user", "{\"success\":false,\"warnings\":["
                + "{\"item\":\"email\",\"itemid\":0,\"warningcode\":\"emailexists\",\"message\":\"Email address already exists\"},"
                + "{\"item\":\"username\",\"itemid\":0,\"warningcode\":\"usernameexists\",\"message\":\"Username already exists\"}]}");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, "Ada", "Obi", "08031234567", "ada@example.com", "secret1", 2);
        pickDate(register);
        register.findViewById(R.id.btn_sign_up).performClick();

        // Each warning message is followed by a newline, the last one too, so two warnings give
        // this text with a trailing newline.
        waitFor(() -> LoginTest.shows(register, "Email address already exists\nUsername already exists\n"));
        assertFalse(register.isFinishing());
        // A refused sign-up clears the password field.
        assertTrue(((TextView) register.findViewById(R.id.passwordEditText)).getText().toString().isEmpty());
    }

    private static void fill(RegisterActivity register, String first, String last, String phone, String email,
                             String password, int gender) {
        ((TextView) register.findViewById(R.id.firstNameEditText)).setText(first);
        ((TextView) register.findViewById(R.id.lastNameEditText)).setText(last);
        ((TextView) register.findViewById(R.id.phoneEditText)).setText(phone);
        ((TextView) register.findViewById(R.id.emailEditText)).setText(email);
        ((TextView) register.findViewById(R.id.passwordEditText)).setText(password);
        ((Spinner) register.findViewById(R.id.spinnerGender)).setSelection(gender);
        // Runs the work that the field and spinner changes posted to the main looper before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 5 March 2001 in the date picker the date of birth field opens. */
    private static void pickDate(RegisterActivity register) {
        register.findViewById(R.id.dobTextView).performClick();
        // The click opens the picker as a dialog, which is taken from Robolectric's record of the
        // latest dialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2001, 2, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, so the chosen date is in the field when
        // callers read it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
