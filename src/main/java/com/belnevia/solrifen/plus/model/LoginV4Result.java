package com.belnevia.solrifen.plus.model;

/**
 * Reply of the version 4 logins (LoginV4Api); no screen reads its fields.
 */
public class LoginV4Result {
}
