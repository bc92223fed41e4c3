package ng.learnathome.remote.response;

/**
 * One warning of a site answer, e.g. item "email" with warningcode "emailexists".
 */
public class Warning {
    private String item;
    private int itemid;
    private String warningcode;
    private String message;

    public String getMessage() {
        return message;
    }
}
