package com.jalrarex.video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.jalrarex.news.BaseActivity;
import com.jalrarex.news.R;

/**
 * 视频播放类
 */
public class VedioPlayPager extends BaseActivity implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener {
	
	private VideoView videoView;
	private Uri uri;
	/**
	 * -1 means there is no saved position to restore.
	 */
	private int mPositionWhenPaused = -1;
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoplay_layout);
		
		videoView = (VideoView)findViewById(R.id.VideoView);
		
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		String videoUrl = bundle.getString("videoUrl");
		
		videoView.setMediaController(new MediaController(this));
		videoView.setOnCompletionListener(this);
		videoView.setOnErrorListener(this);
		uri = Uri.parse(videoUrl);
		
	}
	
	public void onStart(){
		// The URI is set again on every start, because onPause calls stopPlayback.
		videoView.setVideoURI(uri);
		videoView.start();
		super.onStart();
	}
	
	public void onPause(){
		// The position is saved before stopPlayback, which ends the playback.
		mPositionWhenPaused = videoView.getCurrentPosition();
		videoView.stopPlayback();
		super.onPause();
	}
	
	public void onResume(){
        // onPause stopped the playback, and onStart runs again only after a stop, so the video is
        // opened and started here, then sought. The position is then cleared so it is used only
        // once.
        if (mPositionWhenPaused >= 0) {
        	videoView.setVideoURI(uri);
        	videoView.start();
        	videoView.seekTo(mPositionWhenPaused);
        	mPositionWhenPaused = -1;
        }
		super.onResume();
	}
	
	public void onCompletion(MediaPlayer mp) {
		finish();		
	}

	public boolean onError(MediaPlayer mp, int what, int extra) {
		return false;
	}
	

}
