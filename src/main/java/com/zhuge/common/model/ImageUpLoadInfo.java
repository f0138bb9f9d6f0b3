/*
 * Holds the state of one image in an upload flow (local path, a url, an upload url, an int status,
 * an isNetwork flag and a list of AlbumFile entries) and lets it travel between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the six fields in one
 * matching order, and CREATOR is what the platform calls to rebuild instances. The static
 * countUploaded tallies the entries in a list whose status equals 1.
 */
package com.zhuge.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class ImageUpLoadInfo implements Parcelable {

    private String originalPath;
    private String url;

    private int status;
    private String upLoadUrl;

    private int isNetwork;

    public int getIsNetwork() {
        return isNetwork;
    }

    public void setIsNetwork(int isNetwork) {
        this.isNetwork = isNetwork;
    }

    private ArrayList<AlbumFile> mAlbumFiles;

    public ArrayList<AlbumFile> getmAlbumFiles() {
        return mAlbumFiles;
    }

    public void setmAlbumFiles(ArrayList<AlbumFile> mAlbumFiles) {
        this.mAlbumFiles = mAlbumFiles;
    }

    public String getUpLoadUrl() {
        return upLoadUrl;
    }

    public void setUpLoadUrl(String upLoadUrl) {
        this.upLoadUrl = upLoadUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is originalPath, url, status, upLoadUrl, the album list, then isNetwork; the
        // Parcel constructor reads in this exact order, so a new field must go at the same
        // position in both or every later value comes back shifted.
        dest.writeString(this.originalPath);
        dest.writeString(this.url);
        dest.writeInt(this.status);
        dest.writeString(this.upLoadUrl);
        dest.writeTypedList(this.mAlbumFiles);
        dest.writeInt(this.isNetwork);
    }

    public ImageUpLoadInfo() {
    }

    public ImageUpLoadInfo(Parcel in) {
        this.originalPath = in.readString();
        this.url = in.readString();
        this.status = in.readInt();
        this.upLoadUrl = in.readString();
        // AlbumFile.CREATOR rebuilds each list element, so AlbumFile must itself be Parcelable.
        this.mAlbumFiles = in.createTypedArrayList(AlbumFile.CREATOR);
        this.isNetwork = in.readInt();
    }

    public static final Creator<ImageUpLoadInfo> CREATOR = new Creator<ImageUpLoadInfo>() {
        @Override
        public ImageUpLoadInfo createFromParcel(Parcel source) {
            return new ImageUpLoadInfo(source);
        }

        @Override
        public ImageUpLoadInfo[] newArray(int size) {
            return new ImageUpLoadInfo[size];
        }
    };

    /** How many of the images have finished uploading (status 1). */
    public static int countUploaded(List<ImageUpLoadInfo> images) {
        // An empty list gives 0, and a null list throws NullPointerException at the loop.
        int count = 0;
        for (ImageUpLoadInfo info : images) {
            if (info.getStatus() == 1) {
                count++;
            }
        }
        return count;
    }
}
