package unnamed;

/**
 * 退出了一个群
 */
public class QuitTribeEvent {
}
