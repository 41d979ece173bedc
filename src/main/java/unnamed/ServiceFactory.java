/*
 * Static factory that pairs each help center use case with the model made by Factory, returning a
 * new use case per call. DocumentUseCase gets the help center list model.
 */
package unnamed;

public class ServiceFactory {

  public static HelpCenterUseCase createHelpCenterUseCase() {
    return new HelpCenterUseCase(Factory.createHelpCenterModel());
  }

  public static HelpCenterDetailUseCase createHelpCenterDetailUseCase() {
    return new HelpCenterDetailUseCase(Factory.createHelpCenterDetailModel());
  }

  public static HelpCenterTypeUseCase createHelpCenterTypeUseCase() {
    return new HelpCenterTypeUseCase(Factory.createHelpCenterTypeModel());
  }

  public static DocumentUseCase createDocumentUseCase() {
    return new DocumentUseCase(Factory.createHelpCenterListModel());
  }
}
