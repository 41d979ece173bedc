/*
 * Carries data-service content as a three-level Parcelable tree. The outer object holds one class
 * schedule; the schedule holds a date, a week number, an entrance URL and a list of classes; and
 * each class holds seven strings. Each level writes its fields in writeToParcel and reads them
 * back in its Parcel constructor in the same order. Each nested level is rebuilt through its own
 * CREATOR. Values stay as the strings received, and dates, week numbers and times are not parsed
 * here.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 后台返回的数据
 */
public class BoyaDataServices implements Parcelable {

    /**
     * The only payload; a null value is written and read back as null.
     */
    public ClassScheduleEntity classSchedule;

    public ClassScheduleEntity getClassSchedule() {
        return classSchedule;
    }

    public void setClassSchedule(ClassScheduleEntity classSchedule) {
        this.classSchedule = classSchedule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the schedule's class name before its fields, which is why the
        // reader passes a class loader.
        dest.writeParcelable(this.classSchedule, flags);
    }

    /**
     * The only constructor is private, so other classes get instances through CREATOR when a
     * Parcel is read.
     */
    private BoyaDataServices(Parcel in) {
        this.classSchedule = in.readParcelable(ClassScheduleEntity.class.getClassLoader());
    }

    /**
     * Android looks up this field by the name CREATOR, so it must stay public, static and named
     * exactly this.
     */
    public static final Creator<BoyaDataServices> CREATOR = new Creator<BoyaDataServices>() {
        @Override
        public BoyaDataServices createFromParcel(Parcel source) {
            return new BoyaDataServices(source);
        }

        @Override
        public BoyaDataServices[] newArray(int size) {
            return new BoyaDataServices[size];
        }
    };

    /**
     * One schedule: date and week number as strings, an entrance URL, and a list of ClassesEntity
     * entries.
     */
    public static class ClassScheduleEntity implements Parcelable{

        public String clientEntranceUrl;
        public String date;
        public String weekNo;
        public List<ClassesEntity> classes;

        public String getClientEntranceUrl() {
            return clientEntranceUrl;
        }

        public String getDate() {
            return date;
        }

        public String getWeekNo() {
            return weekNo;
        }

        public List<ClassesEntity> getClasses() {
            return classes;
        }

        public void setClientEntranceUrl(String clientEntranceUrl) {
            this.clientEntranceUrl = clientEntranceUrl;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setWeekNo(String weekNo) {
            this.weekNo = weekNo;
        }

        public void setClasses(List<ClassesEntity> classes) {
            this.classes = classes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes clientEntranceUrl, date, weekNo and then classes; the Parcel constructor must
            // read them in the same order.
            dest.writeString(this.clientEntranceUrl);
            dest.writeString(this.date);
            dest.writeString(this.weekNo);
            // writeTypedList writes the list size and then each element through its own
            // writeToParcel, without class names, so reading needs ClassesEntity.CREATOR. A null
            // list reads back as null.
            dest.writeTypedList(this.classes);
        }

        /**
         * There is no no-argument constructor, so in ordinary Java code this class is built only
         * from a Parcel.
         */
        public ClassScheduleEntity(Parcel in) {
            this.clientEntranceUrl = in.readString();
            this.date = in.readString();
            this.weekNo = in.readString();
            this.classes = in.createTypedArrayList(ClassesEntity.CREATOR);
        }

        public static final Creator<ClassScheduleEntity> CREATOR = new Creator<ClassScheduleEntity>() {
            @Override
            public ClassScheduleEntity createFromParcel(Parcel source) {
                return new ClassScheduleEntity(source);
            }

            @Override
            public ClassScheduleEntity[] newArray(int size) {
                return new ClassScheduleEntity[size];
            }
        };

        /**
         * One class entry; all seven fields are strings, including startTime and endTime, and no
         * format is enforced here.
         */
        public static class ClassesEntity implements Parcelable{

            public String classSection;
            public String className;
            public String classRoom;
            public String position;
            public String detailUrl;
            public String startTime;
            public String endTime;

            public String getClassSection() {
                return classSection;
            }

            public String getClassName() {
                return className;
            }

            public String getClassRoom() {
                return classRoom;
            }

            public String getPosition() {
                return position;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setClassSection(String classSection) {
                this.classSection = classSection;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassRoom(String classRoom) {
                this.classRoom = classRoom;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes seven strings in a fixed order that the Parcel constructor reads back the
                // same way, so a new field must go at the same position in both.
                dest.writeString(this.classSection);
                dest.writeString(this.className);
                dest.writeString(this.classRoom);
                dest.writeString(this.position);
                dest.writeString(this.detailUrl);
                dest.writeString(this.startTime);
                dest.writeString(this.endTime);
            }

            /**
             * A swapped line here would exchange values between fields without any error, since
             * every field is a string.
             */
            public ClassesEntity(Parcel in) {
                this.classSection = in.readString();
                this.className = in.readString();
                this.classRoom = in.readString();
                this.position = in.readString();
                this.detailUrl = in.readString();
                this.startTime = in.readString();
                this.endTime = in.readString();
            }

            /**
             * createTypedArrayList in ClassScheduleEntity calls this CREATOR for each element of
             * the classes list.
             */
            public static final Creator<ClassesEntity> CREATOR = new Creator<ClassesEntity>() {
                @Override
                public ClassesEntity createFromParcel(Parcel source) {
                    return new ClassesEntity(source);
                }

                @Override
                public ClassesEntity[] newArray(int size) {
                    return new ClassesEntity[size];
                }
            };
        }
    }
}
