package com.belnevia.solrifen.user.bean;

/**
 * The second-hand market publish setting (v3/tao setup): whether publishing is open and how many
 * chances are left.
 */
public class SetupBean {
    public boolean isOpen;
    public int count;
}
