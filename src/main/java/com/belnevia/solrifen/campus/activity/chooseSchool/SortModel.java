package com.belnevia.solrifen.campus.activity.chooseSchool;

import java.io.Serializable;

/**
 * One row of a letter-indexed list (schools, cities, tenants, regions): its name, the pinyin it
 * sorts by, the section letter ("#" for non-letters), the item behind it and its selection state.
 */
public class SortModel<T> implements Serializable {

    public String name;
    /** 1 = a school row. */
    public int type;
    public String sortLetters;
    public String pinyin;
    public School school;
    public T data;
    public boolean isSelect;
}
