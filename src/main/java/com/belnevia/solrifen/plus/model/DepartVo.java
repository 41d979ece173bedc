package com.belnevia.solrifen.plus.model;

/**
 * A department of the teacher contacts (UserApi.getDeportVo); no screen reads its fields yet.
 */
public class DepartVo {
}
