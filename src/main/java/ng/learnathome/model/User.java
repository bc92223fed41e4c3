package ng.learnathome.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user from core_webservice_get_site_info. errorcode and message are set instead
 * when the site rejected the token.
 */
public class User {
    private String username;
    private String firstname;
    private String lastname;
    private String fullname;
    @SerializedName("userid")
    private Integer userId;
    private String userpictureurl;
    private String errorcode;
    private String message;

    public Integer getUserId() {
        return userId;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}
