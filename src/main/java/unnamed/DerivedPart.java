/*
 * A subclass of BasePart that adds no members of its own.
 */
package unnamed;

public class DerivedPart extends BasePart {}
