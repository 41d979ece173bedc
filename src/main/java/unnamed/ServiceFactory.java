package unnamed;

public class ServiceFactory {

  /**
   * Each call builds a new use case; nothing is cached in this class.
   */
  public static HelpCenterUseCase createHelpCenterUseCase() {
    return new HelpCenterUseCase(Factory.createHelpCenterRepository());
  }

  public static HelpCenterDetailUseCase createHelpCenterDetailUseCase() {
    return new HelpCenterDetailUseCase(Factory.createHelpCenterDetailRepository());
  }

  public static HelpCenterTypeUseCase createHelpCenterTypeUseCase() {
    return new HelpCenterTypeUseCase(Factory.createHelpCenterTypeRepository());
  }

  public static DocumentUseCase createDocumentUseCase() {
    return new DocumentUseCase(Factory.createDocumentRepository());
  }
}
