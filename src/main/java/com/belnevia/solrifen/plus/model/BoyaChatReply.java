/*
 * Models one chat reply, tagged by the type string, that carries plain text, a guide, a
 * data-service result, suggested asks or hot questions. Convenience constructors fill in the type
 * for common cases, and the other fields are set through setters or directly. The class is
 * Parcelable so a reply can pass between Android components. The Parcel constructor and
 * writeToParcel move the eight fields in one shared order, and the nested guide and data-service
 * objects travel as Parcelables resolved through their own class loaders.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BoyaChatReply implements Parcelable{
    /**
     * Values for the type field. The constant's string value is what gets stored, so
     * TYPE_WANT_KNOW puts WANT_KNOWN into type, not its constant name.
     */
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_MAYBE = "MAYBE";
    public static final String TYPE_WANT_KNOW = "WANT_KNOWN";
    public static final String TYPE_GUIDE = "GUIDE";
    public static final String TYPE_DATASERVICE = "DATASERVICE";
    public static final String TYPE_WELCOME_BACK = "WELCOME_BACK";

    public String pureText;
    public String docId;
    public String searchId;
    public String type;
    public BoyaGuide guideContent;
    public BoyaDataServices dataServices;
    public List<String> maybeAsks;
    public List<HotQuestion> hotQuestions;

    public BoyaDataServices getDataServices() {
        return dataServices;
    }

    public String getDocId() {
        return docId;
    }

    /**
     * Shortcut for a text reply: type defaults to TYPE_TEXT.
     */
    public BoyaChatReply(String pureText) {
        this.pureText = pureText;
        type = TYPE_TEXT;
    }

    public BoyaChatReply(String pureText, String type) {
        this.pureText = pureText;
        this.type = type;
    }

    /**
     * Builds a suggested-questions reply: type becomes TYPE_WANT_KNOW and pureText stays null.
     */
    public BoyaChatReply(List<HotQuestion> hotQuestions) {
        this.type = TYPE_WANT_KNOW;
        this.hotQuestions = hotQuestions;
    }

    public BoyaGuide getGuideContent() {
        return guideContent;
    }

    public List<HotQuestion> getHotQuestions() {
        return hotQuestions;
    }

    public List<String> getMaybeAsks() {
        return maybeAsks;
    }

    public String getPureText() {
        return pureText;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getType() {
        return type;
    }

    public void setDataServices(BoyaDataServices dataServices) {
        this.dataServices = dataServices;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setGuideContent(BoyaGuide guideContent) {
        this.guideContent = guideContent;
    }

    public void setMaybeAsks(List<String> maybeAsks) {
        this.maybeAsks = maybeAsks;
    }

    public void setPureText(String pureText) {
        this.pureText = pureText;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads in exactly the order that writeToParcel writes: docId, searchId, type, pureText,
     * guide, data services, maybeAsks, hotQuestions. Reading out of order would shift each later
     * value into the wrong field.
     */
    public BoyaChatReply(Parcel in) {
        docId = in.readString();
        searchId = in.readString();
        type = in.readString();
        pureText = in.readString();
        // writeParcelable records the concrete class name, so reading needs a class loader that
        // can resolve it; a null object written there reads back as null.
        guideContent =in.readParcelable(BoyaGuide.class.getClassLoader());
        dataServices = in.readParcelable(BoyaDataServices.class.getClassLoader());
        // A list written as null comes back null rather than empty.
        maybeAsks = in.createStringArrayList();
        hotQuestions = in.createTypedArrayList(HotQuestion.CREATOR);
    }

    public static final Creator<BoyaChatReply> CREATOR = new Creator<BoyaChatReply>() {
        @Override
        public BoyaChatReply createFromParcel(Parcel in) {
            return new BoyaChatReply(in);
        }

        @Override
        public BoyaChatReply[] newArray(int size) {
            return new BoyaChatReply[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(docId);
        dest.writeString(searchId);
        dest.writeString(type);
        dest.writeString(pureText);
        dest.writeParcelable(guideContent, flags);
        dest.writeParcelable(dataServices, flags);
        dest.writeStringList(maybeAsks);
        dest.writeTypedList(hotQuestions);
    }
}
