package unnamed;

/**
 * Implements the spiderman callback interface and adds no members of its own.
 */
public class EmptySpiderCallback implements com.youzan.spiderman.c.f.a {
}
