package unnamed;

/**
 * What a view-crawler accumulator (ViewEventAccumulator) holds to find the views it matches. The
 * accumulator only keeps and hands out its finder; how views are found is left to each kind of
 * finder, as the crawler that would call it is not in the build.
 */
public abstract class ViewFinder {
}
