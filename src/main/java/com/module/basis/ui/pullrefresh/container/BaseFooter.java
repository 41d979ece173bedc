package com.module.basis.ui.pullrefresh.container;

/**
 * A SpringView footer: the view shown below the content while it is pulled up (load more). Same
 * defaults as BaseHeader.
 */
public abstract class BaseFooter extends BaseHeader {
}
