/*
 * Gson TypeToken that captures List<RobotAnswerPicItem>, so its type can drive generic
 * deserialization of that list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.belnevia.solrifen.plus.model.RobotAnswerPicItem;

import java.util.List;

public class RobotAnswerPicListType extends TypeToken<List<RobotAnswerPicItem>> {

    /**
     * Kept from construction; it plays no part in the captured type.
     */
    final private RobotCardDelegate robotCardDelegate;

    public RobotAnswerPicListType(RobotCardDelegate robotCardDelegate) {
        this.robotCardDelegate = robotCardDelegate;
    }

}
