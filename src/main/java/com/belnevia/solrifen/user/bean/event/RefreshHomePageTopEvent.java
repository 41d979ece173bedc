package com.belnevia.solrifen.user.bean.event;

/**
 * Posted after a post is pinned to or unpinned from the author's home page, so the home page
 * reloads its list.
 */
public class RefreshHomePageTopEvent {
}
