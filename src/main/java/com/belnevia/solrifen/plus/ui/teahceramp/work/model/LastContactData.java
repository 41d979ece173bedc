package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

/**
 * Reply of Amp3Api.queryLastContact; no screen reads its fields.
 */
public class LastContactData {
}
