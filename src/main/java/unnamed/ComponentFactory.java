package unnamed;

public class ComponentFactory {

    public static UploadFileUseCase create() {
        // Each call builds a new use case that wraps whatever ChatAttachmentModelFactory.create() returns.
        UploadFileUseCase useCase = new UploadFileUseCase(ChatAttachmentModelFactory.create());
        return useCase;
    }
}
