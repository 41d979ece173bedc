/*
 * Holds a job-intent check result: two boolean states, an integer resume point, and internship and
 * full-time salaries kept as strings. The fields are public and the accessors add no validation,
 * so any value, including a null salary, passes through unchanged.
 */
package com.belnevia.solrifen.plus.model;

public class CheckJobIntent {
    public boolean intentState;
    public boolean studentState;
    /**
     * Defaults to 0 when never set.
     */
    public int resumePoint;
    public String internSalary;
    public String fulltimeSalary;

    public String getFulltimeSalary() {
        return fulltimeSalary;
    }

    public String getInternSalary() {
        return internSalary;
    }

    public int getResumePoint() {
        return resumePoint;
    }

    public boolean isIntentState() {
        return intentState;
    }

    public boolean isStudentState() {
        return studentState;
    }

    public void setFulltimeSalary(String salary) {
        this.fulltimeSalary = salary;
    }

    public void setIntentState(boolean intentState) {
        this.intentState = intentState;
    }

    public void setInternSalary(String salary) {
        this.internSalary = salary;
    }

    public void setResumePoint(int resumePoint) {
        this.resumePoint = resumePoint;
    }

    public void setStudentState(boolean studentState) {
        this.studentState = studentState;
    }
}
