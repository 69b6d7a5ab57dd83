/*
 * writeToParcel writes the three fields in a fixed order: name, then age, then img. The Parcel
 * constructor, which CREATOR calls, reads them back in that same order. Changing the order on one
 * side without the other gives a Model with mixed-up fields.
 */
package eu.ixnolin.app.other;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One model card: name, age and photo. Gson stores it for Manager, and it is Parcelable so lists
 * of models survive in a Bundle.
 */
public class Model implements Parcelable {

    public String name;
    public int age;
    public int img;

    public Model(String name, int age, int img) {
        this.name = name;
        this.age = age;
        this.img = img;
    }

    protected Model(Parcel in) {
        name = in.readString();
        age = in.readInt();
        img = in.readInt();
    }

    public static final Creator<Model> CREATOR = new Creator<Model>() {
        @Override
        public Model createFromParcel(Parcel in) {
            return new Model(in);
        }

        @Override
        public Model[] newArray(int size) {
            return new Model[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(age);
        dest.writeInt(img);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }
}
