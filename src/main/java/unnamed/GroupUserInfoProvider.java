package unnamed;

import io.rong.imkit.RongIM;

/**
 * Group-member info provider registered with RongIM (RongCloudUtils): groups keep no names of
 * their own for members, so members show with their user info.
 */
public class GroupUserInfoProvider implements RongIM.GroupUserInfoProvider {
}
