/*
 * Holds one guide entry and moves it between Android components as a Parcel. An entry is a
 * question, a list of related strings, and sections of typed elements. Each of the three nested
 * levels (guide, section, element) writes its fields in a fixed order in writeToParcel and reads
 * them back in that same order in its Parcel constructor. createTypedArrayList uses each level's
 * CREATOR field to rebuild the nested lists. Apart from getContentStr, every method is a plain
 * accessor or part of the Parcelable contract.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BoyaGuide implements Parcelable {

    /**
     * String tags for the kinds of element a section may hold; this class never compares
     * ElementListEntity.type against them itself, so any matching is done by callers.
     */
    public static final String TYPE_TEXT = "text";

    public static final String TYPE_POSITION = "position";

    public static final String TYPE_TEL = "tel";

    public static final String TYPE_IMAGE = "image";

    public static final String TYPE_OL = "ol";

    public static final String TYPE_LINK = "link";

    public static final String TYPE_VIDEO = "video";

    public static final String TYPE_DOWNLOAD = "download";
    public String question;

    public List<SectionListEntity> sectionList;

    /**
     * Related entries as plain strings. writeStringList and createStringArrayList carry a null
     * list through as null, so this may be null after unparceling.
     */
    public List<String> relate;


    public String getQuestion() {
        return question;
    }

    public List<String> getRelate() {
        return relate;
    }

    public List<SectionListEntity> getSectionList() {
        return sectionList;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRelate(List<String> relate) {
        this.relate = relate;
    }

    public void setSectionList(List<SectionListEntity> sectionList) {
        this.sectionList = sectionList;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special-content flags are reported; the nested
        // classes return 0 for the same reason.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.question);
        dest.writeStringList(this.relate);
        dest.writeTypedList(this.sectionList);
    }

    /**
     * This is the only declared constructor, so Java adds no no-argument one and callers get
     * instances through CREATOR; it reads the fields in exactly the order writeToParcel wrote
     * them.
     */
    private BoyaGuide(Parcel in) {
        this.question = in.readString();
        this.relate = in.createStringArrayList();
        // SectionListEntity.CREATOR rebuilds each section, which in turn rebuilds its elements
        // through ElementListEntity.CREATOR.
        this.sectionList = in.createTypedArrayList(SectionListEntity.CREATOR);
    }

    /**
     * Android looks up this static field by name to unparcel a BoyaGuide, including inside typed
     * lists such as BoyaSearchResult.guides.
     */
    public static final Parcelable.Creator<BoyaGuide> CREATOR = new Parcelable.Creator<BoyaGuide>() {
        @Override
        public BoyaGuide createFromParcel(Parcel source) {
            return new BoyaGuide(source);
        }

        @Override
        public BoyaGuide[] newArray(int size) {
            return new BoyaGuide[size];
        }
    };

    /**
     * One titled section of a guide, holding an ordered list of elements; like its parent it
     * declares only a Parcel constructor, so it has no no-argument constructor.
     */
    public static class SectionListEntity implements android.os.Parcelable {
        public String title;

        public List<ElementListEntity> elementList;

        public SectionListEntity(Parcel in) {
            this.title = in.readString();
            this.elementList = in.createTypedArrayList(ElementListEntity.CREATOR);
        }

        public static final Creator<SectionListEntity> CREATOR = new Creator<SectionListEntity>() {
            @Override
            public SectionListEntity createFromParcel(Parcel source) {
                return new SectionListEntity(source);
            }

            @Override
            public SectionListEntity[] newArray(int size) {
                return new SectionListEntity[size];
            }
        };

        public List<ElementListEntity> getElementList() {
            return elementList;
        }

        public String getTitle() {
            return title;
        }

        public void setElementList(List<ElementListEntity> elementList) {
            this.elementList = elementList;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeTypedList(this.elementList);
        }

        /**
         * A single content element whose meaning depends on type. Its location, icon, image-size
         * and content fields are all optional, and this class does not enforce which ones are
         * filled. Width and height are kept as strings, so any numeric use needs parsing by the
         * caller.
         */
        public static class ElementListEntity implements Parcelable {
            public String type;

            public String longitude; // 经度

            public String latitude; // 纬度

            public String positionName; // 定位名;


            public String icon; // 图标url

            public String url; // 图片url

            public String width; // 宽度

            public String height; // 高度

            public List<String> content;

            public String getType() {
                return type;
            }

            public List<String> getContent() {
                return content;
            }

            /**
             * Joins all content strings with no separator, e.g. ["Open ", "daily"] gives "Open
             * daily". A null or empty list yields an empty string rather than null, so callers can
             * display the result without a null check.
             */
            public String getContentStr() {
                StringBuilder stringBuilder = new StringBuilder();
                if (content != null && !content.isEmpty()) {
                    for (String s : content) {
                        stringBuilder.append(s);
                    }
                }
                return stringBuilder.toString();
            }

            public String getHeight() {
                return height;
            }

            public String getIcon() {
                return icon;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getUrl() {
                return url;
            }

            public String getWidth() {
                return width;
            }

            public void setContent(List<String> content) {
                this.content = content;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.type);
                dest.writeString(this.longitude);
                dest.writeString(this.latitude);
                dest.writeString(this.positionName);
                dest.writeString(this.icon);
                dest.writeString(this.url);
                dest.writeString(this.width);
                dest.writeString(this.height);
                dest.writeStringList(this.content);
            }

            /**
             * Mirrors writeToParcel field by field; a new field must be added at the same position
             * in both methods.
             */
            public ElementListEntity(Parcel in) {
                this.type = in.readString();
                this.longitude = in.readString();
                this.latitude = in.readString();
                this.positionName = in.readString();
                this.icon = in.readString();
                this.url = in.readString();
                this.width = in.readString();
                this.height = in.readString();
                this.content = in.createStringArrayList();
            }

            public static final Creator<ElementListEntity> CREATOR = new Creator<ElementListEntity>() {
                @Override
                public ElementListEntity createFromParcel(Parcel source) {
                    return new ElementListEntity(source);
                }

                @Override
                public ElementListEntity[] newArray(int size) {
                    return new ElementListEntity[size];
                }
            };
        }
    }
}
