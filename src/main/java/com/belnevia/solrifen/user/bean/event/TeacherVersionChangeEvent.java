/*
 * Marker event with no fields, so the type alone is the whole signal.
 */
package com.belnevia.solrifen.user.bean.event;

public class TeacherVersionChangeEvent {
}
