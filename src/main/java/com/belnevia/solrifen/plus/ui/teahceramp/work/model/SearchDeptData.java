package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

/**
 * Reply of Amp3Api.searchDept; no screen reads its fields.
 */
public class SearchDeptData {
}
