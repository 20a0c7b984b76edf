/*
 * Fantasy match entry whose public fields are filled by callers and which can be passed between
 * Android components as a Parcel.
 */
package go.ipl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * writeToParcel and Fantasy(Parcel) must read and write the same fields in the same order. They
 * start with the int id, put type between date and predictionImage, and end with description.
 */
public class Fantasy implements Parcelable {
    public String description;
    public int id;
    public String name;
    public String teamOneName;
    public String teamOneLogo;
    public String teamOneShortName;
    public String teamTwoName;
    public String teamTwoLogo;
    public String teamTwoShortName;
    public String date;
    /**
     * 0 for a normal entry; the int constructor sets 1, and the value travels through the parcel.
     */
    public int type = 0;
    public String predictionImage;
    public String categoryId;

    public Fantasy() {
    }

    /**
     * The argument is ignored; any int makes a type-1 entry with every other field unset.
     */
    public Fantasy(int i) {
        this.type = 1;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Reading a String where an int was written, or any shift in order, makes every following
        // field take the wrong value.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.teamOneName);
        parcel.writeString(this.teamOneLogo);
        parcel.writeString(this.teamOneShortName);
        parcel.writeString(this.teamTwoName);
        parcel.writeString(this.teamTwoLogo);
        parcel.writeString(this.teamTwoShortName);
        parcel.writeString(this.date);
        parcel.writeInt(this.type);
        parcel.writeString(this.predictionImage);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.description);
    }

    public Fantasy(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.teamOneName = parcel.readString();
        this.teamOneLogo = parcel.readString();
        this.teamOneShortName = parcel.readString();
        this.teamTwoName = parcel.readString();
        this.teamTwoLogo = parcel.readString();
        this.teamTwoShortName = parcel.readString();
        this.date = parcel.readString();
        this.type = parcel.readInt();
        this.predictionImage = parcel.readString();
        this.categoryId = parcel.readString();
        this.description = parcel.readString();
    }

    /**
     * Parcel uses this to rebuild single entries and arrays; each entry goes through the Parcel
     * constructor below.
     */
    public static final Creator<Fantasy> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public Fantasy createFromParcel(Parcel parcel) {
            return new Fantasy(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Fantasy[] newArray(int i) {
            return new Fantasy[i];
        }
    };
}
