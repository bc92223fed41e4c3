/*
 * Lists, through ContributesAndroidInjector methods, each activity and the jump-to dialog that
 * Dagger's Android support can inject. For each method, Dagger generates a module that declares a
 * subcomponent and binds that subcomponent's injector factory into a map keyed by the class.
 */
package ng.learnathome.di.builder;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ng.learnathome.ui.auth.LoginActivity;
import ng.learnathome.ui.auth.RegisterActivity;
import ng.learnathome.ui.course.CourseActivity;
import ng.learnathome.ui.dialog.JumpToDialog;
import ng.learnathome.ui.launcher.LauncherActivity;
import ng.learnathome.ui.main.MainActivity;
import ng.learnathome.ui.section.SectionActivity;
import ng.learnathome.ui.view.WebViewActivity;

/**
 * Dagger module that declares an injector for each activity (and the jump-to dialog).
 */
@Module
public abstract class ActivityBuilderModule {

    /**
     * These methods are never called; the annotation processor reads only their return types.
     */
    @ContributesAndroidInjector
    abstract LauncherActivity launcherActivity();

    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();

    @ContributesAndroidInjector
    abstract RegisterActivity registerActivity();

    @ContributesAndroidInjector
    abstract MainActivity launcherMainActivity();

    @ContributesAndroidInjector
    abstract CourseActivity launcherCourseActivity();

    @ContributesAndroidInjector
    abstract SectionActivity launcherSectionActivity();

    @ContributesAndroidInjector
    abstract WebViewActivity launcherWebViewActivity();

    @ContributesAndroidInjector
    abstract JumpToDialog contributeJumpToDialog();
}
