/*
 * Persistent flirt record. Through SugarRecord each field becomes a table column, including the
 * image bytes. The star flag is the only field that can be changed after construction.
 */
package net.lanrovel.cameraflirt.model;

import com.orm.SugarRecord;

import java.util.Arrays;

public class Flirt extends SugarRecord {

    private byte[] mImage;
    private int mFlirtType, mFlirtIconId;
    private String mText;
    private String mDate;
    private String mLocation;
    private boolean mIsStar;

    /**
     * Sugar uses this no-argument constructor when it builds objects from rows.
     */
    public Flirt() {
    }

    public Flirt(byte[] image,
                 int flirtType,
                 String text,
                 String date,
                 String location,
                 boolean isStar,
                 int flirtIconId) {

        mImage = image;
        mFlirtType = flirtType;
        mText = text;
        mDate = date;
        mLocation = location;
        mIsStar = isStar;
        mFlirtIconId = flirtIconId;
    }

    public byte[] getImage() {
        return mImage;
    }

    public int getFlirtType() {
        return mFlirtType;
    }

    public String getText() {
        return mText;
    }

    public String getDate() {
        return mDate;
    }

    public String getLocation() {
        return mLocation;
    }

    public boolean isStar() {
        return mIsStar;
    }

    public void setStar(boolean star) {
        mIsStar = star;
    }

    @Override
    public String toString() {
        // Prints every image byte, so the output grows with the image. mFlirtIconId is left out.
        return "Flirt{" +
                "mImage=" + Arrays.toString(mImage) +
                ", mFlirtType=" + mFlirtType +
                ", mText='" + mText + '\'' +
                ", mDate='" + mDate + '\'' +
                ", mLocation='" + mLocation + '\'' +
                ", mIsStar=" + mIsStar +
                '}';
    }

    public int getFlirtIconId() {
        return mFlirtIconId;
    }

}
