package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

/**
 * Reply of Amp3Api.checkGroupAuth; no screen reads its fields.
 */
public class CheckGroupResult {
}
