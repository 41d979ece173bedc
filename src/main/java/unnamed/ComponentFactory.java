package unnamed;

public class ComponentFactory {

    public static UploadFileUseCase create() {
        // Each call builds a new use case that wraps whatever CkFactory.create() returns.
        UploadFileUseCase useCase = new UploadFileUseCase(CkFactory.create());
        return useCase;
    }
}
