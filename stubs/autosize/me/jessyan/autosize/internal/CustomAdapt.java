// Stand-in for AndroidAutoSize's CustomAdapt: an activity tells whether it is laid out by width
// and at what design size in dp. Nothing here rescales the screen.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
