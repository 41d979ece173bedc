/*
 * Final builder that adds nothing to BaseTransitionBuilder beyond passing itself as its self type.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType> extends
    BaseTransitionBuilder<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {

}
