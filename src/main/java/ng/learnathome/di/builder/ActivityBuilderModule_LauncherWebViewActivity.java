/*
 * Registers how WebViewActivity gets injected: the module lists the subcomponent, and the map
 * binding lets a lookup by the activity's class find that subcomponent's factory, which creates a
 * subcomponent for the instance and injects its members.
 */
package ng.learnathome.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ng.learnathome.ui.view.WebViewActivity;

/**
 * Generated from ActivityBuilderModule.launcherWebViewActivity().
 * Binds the injector factory of WebViewActivity into the class map the dispatching injector reads.
 */
@Module(subcomponents = ActivityBuilderModule_LauncherWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LauncherWebViewActivity {
    /**
     * The private constructor keeps the module from being instantiated, so Dagger reads only its
     * annotations.
     */
    private ActivityBuilderModule_LauncherWebViewActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(WebViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WebViewActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {
        }
    }
}
