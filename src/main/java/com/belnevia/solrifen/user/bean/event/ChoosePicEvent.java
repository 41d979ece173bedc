package com.belnevia.solrifen.user.bean.event;

/**
 * Posted by the picture preview's "done": the picker finishes its selection with the pictures
 * checked so far.
 */
public class ChoosePicEvent {
}
