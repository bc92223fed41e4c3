/*
 * Fixed int ids for the binding variables, from 0 up to 13, each passed to setVariable and
 * notifyPropertyChanged; the mapper's name table depends on each id equalling its name's index.
 */
package ng.learnathome;

/**
 * Ids of the variables declared in the data-binding layouts, as passed to setVariable.
 */
public class BR {
    public static final int _all = 0;

    public static final int category = 1;

    public static final int categoryViewModel = 2;

    public static final int course = 3;

    public static final int courseViewModel = 4;

    public static final int download = 5;

    public static final int downloadViewModel = 6;

    public static final int loginViewModel = 7;

    public static final int module = 8;

    public static final int registerViewModel = 9;

    public static final int resource = 10;

    public static final int section = 11;

    public static final int sectionViewModel = 12;

    public static final int selectedModuleId = 13;
}
