/*
 * Static factory methods that each build a new instance of one help-center model class, so every
 * call returns a fresh object rather than a shared one.
 */
package unnamed;

public class Factory {

    public static HelpCenterTypeModelImpl createHelpCenterTypeModel() {
        return new HelpCenterTypeModelImpl();
    }

    public static HelpCenterTypeChildModelImpl createHelpCenterListModel() {
        return new HelpCenterTypeChildModelImpl();
    }

    public static HelpCenterModel createHelpCenterModel() {
        return new HelpCenterModel();
    }

    public static HelpCenterDetailModel createHelpCenterDetailModel() {
        return new HelpCenterDetailModel();
    }
}
