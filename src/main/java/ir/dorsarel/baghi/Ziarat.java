/*
 * Uses one MediaPlayer for the raw recitation track, a button that toggles it, and a SeekBar. A
 * self-reposting Runnable on the main Handler moves sb while mp plays and stops reposting once it
 * is paused. Moving sb by hand is mapped back to a time through Utilities. The player is paused in
 * onPause and released in onDestroy, after the updates are cancelled.
 */
package ir.dorsarel.baghi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * Plays the ziaratname recitation. play starts and pauses it, and sb follows its position and
 * seeks when it is moved by hand.
 */
public class Ziarat extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {

	ImageView play;
	SeekBar sb;
	MediaPlayer mp;
	Utilities utils = new Utilities();
	Handler mHandler = new Handler(Looper.getMainLooper());

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ziarat);

		play = findViewById(R.id.play);
		sb = findViewById(R.id.sb);
		mp = MediaPlayer.create(this, R.raw.ziaratnameimamhasan);

		play.setOnClickListener(this);
		sb.setOnSeekBarChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		if (mp.isPlaying()) {
			mp.pause();
			play.setImageResource(R.drawable.play);
		} else {
			mp.start();
			play.setImageResource(R.drawable.pause);
			// Clears any pending update before posting one, so repeated play taps never start two
			// update chains that each repost every second.
			mHandler.removeCallbacks(mUpdateTimeTask);
			mHandler.post(mUpdateTimeTask);
		}
	}

	/** Moves sb to the played part, about once a second while the recitation plays. */
	Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			sb.setProgress(utils.getProgressPercentage(mp.getCurrentPosition(),
					mp.getDuration()));
			// The chain ends by itself after a pause, and the next play tap restarts it.
			if (mp.isPlaying()) {
				mHandler.postDelayed(this, 1000);
			}
		}
	};

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// setProgress from mUpdateTimeTask also lands here with fromUser false. Without this check
		// every update would seek the player back to its own position. A hand move to 60 on the
		// 5000 ms test track seeks to 3000 ms.
		if (fromUser) {
			mp.seekTo(utils.progressToTimer(progress, mp.getDuration()));
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mp.isPlaying()) {
			mp.pause();
			play.setImageResource(R.drawable.play);
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelled before release so a queued update never reads position or duration from a
		// released player.
		mHandler.removeCallbacks(mUpdateTimeTask);
		mp.release();
		super.onDestroy();
	}

}
