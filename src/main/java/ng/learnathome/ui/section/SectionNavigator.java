/*
 * Navigator type for the section screen. It declares nothing beyond BaseNavigator, which supplies
 * retry.
 */
package ng.learnathome.ui.section;

import ng.learnathome.ui.base.BaseNavigator;

public interface SectionNavigator extends BaseNavigator {
}
