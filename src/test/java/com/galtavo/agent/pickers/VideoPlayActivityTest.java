package com.galtavo.agent.pickers;

import static com.galtavo.agent.pickers.ScreenActions.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galtavo.agent.commonality.activity.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import xyz.doikki.videoplayer.player.VideoView;

/** /app/video: the house's video from the "videoUrl" extra plays at once; without one, a toast. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    private static VideoPlayActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoUrl", url);
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void theVideoPlays() throws Exception {
        String url = "http://127.0.0.1/static/house-video.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30000, 0));
        VideoPlayActivity screen = open(url);
        waitFor(() -> screen.videoView.isPlaying());
        assertEquals(VideoView.STATE_PLAYING, screen.videoView.getCurrentPlayState());
    }

    @Test
    public void withoutAPathNothingPlays() {
        VideoPlayActivity screen = open("");
        assertEquals("视频路径不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(VideoView.STATE_IDLE, screen.videoView.getCurrentPlayState());
    }
}
