/*
 * Home screen: starts four view animations, offers five image buttons that open other screens or a
 * store page, and plays looping background music. The music comes from a BackgroundSound task that
 * onResume creates and starts each time; onPause cancels the task and stops and releases the
 * shared static player under a lock on Main.class. On early launches showOverLay shows a help
 * dialog until its checkbox is ticked, and pressing back asks through a three-button dialog before
 * finishing.
 */
package ir.dorsarel.baghi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

public class Main extends Activity implements Animation.AnimationListener,
		View.OnClickListener {

	ImageView btnziaratname, btnsokhanan, btnpanjsetareh,
			btnmahsulatma, btndarbarehma, cheragh, nurdarb, panjere;

	Animation blink, rotate, alpha, alpha1;

	/**
	 * Static so that onPause and onStop can reach the player that the background task created.
	 * Each resume replaces it with a new MediaPlayer; null while none plays.
	 */
	public static MediaPlayer player;

	BackgroundSound mBackgroundSound = new BackgroundSound();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// ctx must be set before showOverLay, which builds its Dialog on it.
		ctx = this;
		showOverLay();

		blink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink);
		rotate = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.rotate);
		alpha = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.alpha);
		alpha1 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.alpha1);
		blink.setAnimationListener(this);
		rotate.setAnimationListener(this);
		alpha.setAnimationListener(this);
		alpha1.setAnimationListener(this);

		panjere = findViewById(R.id.panjere);
		cheragh = findViewById(R.id.cheragh);
		nurdarb = findViewById(R.id.nurdarb);

		btnziaratname = findViewById(R.id.btnziaratname);
		btnsokhanan = findViewById(R.id.btnsokhanan);
		btnpanjsetareh = findViewById(R.id.btnpanjsetareh);
		btndarbarehma = findViewById(R.id.btndarbarehma);
		btnmahsulatma = findViewById(R.id.btnmahsulatma);

		btnziaratname.setOnClickListener(this);
		btnsokhanan.setOnClickListener(this);
		btnpanjsetareh.setOnClickListener(this);
		btndarbarehma.setOnClickListener(this);
		btnmahsulatma.setOnClickListener(this);

		btnziaratname.startAnimation(blink);
		panjere.startAnimation(alpha);
		cheragh.startAnimation(alpha1);
		nurdarb.startAnimation(rotate);

	}

	@Override
	public void onClick(View v) {

		Intent addNew;
		switch (v.getId()) {

		case R.id.btnziaratname:
			addNew = new Intent(getBaseContext(), Ziarat.class);
			startActivity(addNew);
			break;

		case R.id.btnsokhanan:
			addNew = new Intent(getBaseContext(), KetabMain.class);
			startActivity(addNew);
			break;

		case R.id.btnpanjsetareh:
			String url = "http://cafebazaar.ir/app/ir.dorsarel.baghi/?l=fa";
			Intent panj = new Intent(Intent.ACTION_VIEW);
			// If no activity can open the first address, startActivity throws and the catch
			// retries with a second address; a failure there is not caught.
			try {
				panj.setData(Uri.parse(url));
				startActivity(panj);
			} catch (Exception e) {
				panj.setData(Uri.parse("http://getbazaar.com/fa/"));
				startActivity(panj);
			}
			break;

		case R.id.btnmahsulatma:
			addNew = new Intent(getBaseContext(), MahsulatMa.class);
			startActivity(addNew);
			break;

		case R.id.btndarbarehma:
			 addNew = new Intent(getBaseContext(), DarbarehMa.class);
			 startActivity(addNew);
			break;
		}

	}

	@Override
	public void onAnimationEnd(Animation arg0) {
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public void onAnimationStart(Animation arg0) {
	}

	@Override
	public void onBackPressed() {
		// Back does not finish this screen by itself: only the neutral button calls finish, and
		// because the dialog is cancelable, back or an outside tap just closes it.
		AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
		builder.setCancelable(true);
		builder.setPositiveButton("سایر محصولات ما",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						Intent mahsulat = new Intent(getBaseContext(),
								MahsulatMa.class);
						startActivity(mahsulat);

					}
				});
		// This button opens the same store page as btnpanjsetareh, with the same fallback.
		builder.setNegativeButton("حمایت ★★★★★",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String url = "http://cafebazaar.ir/app/ir.dorsarel.baghi/?l=fa";
						Intent panj = new Intent(Intent.ACTION_VIEW);
						try {
							panj.setData(Uri.parse(url));
							startActivity(panj);
						} catch (Exception e) {
							panj.setData(Uri.parse("http://getbazaar.com/fa/"));
							startActivity(panj);
						}

					}
				});
		builder.setNeutralButton("خروج",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						finish();

					}
				});

		AlertDialog alert = builder.create();
		alert.show();

	}

	@Override
	protected void onStop() {
		// onPause runs before onStop and sets player to null after releasing it, so the check
		// keeps stop from running on a cleared reference.
		if (player != null)
			player.stop();
		super.onStop();

	}

	@Override
	protected void onPause() {
		// The task may not have made its player yet: cancelled, it makes none. Each resume makes a
		// new player, so this one is released.
		synchronized (Main.class) {
			mBackgroundSound.cancel(false);
			if (player != null) {
				player.stop();
				player.release();
				player = null;
			}
		}
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

		// Each resume needs a new task object because an AsyncTask instance can execute only once.
		mBackgroundSound = new BackgroundSound();
		mBackgroundSound.execute();

	}

	public class BackgroundSound extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// The lock pairs with onPause: if onPause gets it first, the task sees the cancel and
			// makes no player; otherwise the player is created and started before onPause can take
			// the lock and release it.
			synchronized (Main.class) {
				if (isCancelled())
					return null;
				player = MediaPlayer.create(Main.this, R.raw.baghi);
				// Looping keeps the track playing until onPause stops it; setVolume(1, 1) is full
				// volume on both channels.
				player.setLooping(true); // Set looping
				player.setVolume(1, 1);
				player.start();
			}

			return null;
		}

	}

	private void showOverLay() {
		// The flag is read once per onCreate, so the help dialog appears
		// on every launch until it has been saved as true.
		final SharedPreferences prefs = getSharedPreferences(
				"ir.dorsarel.arbaein", MODE_PRIVATE);
		// A missing key reads as false, so a fresh install shows the dialog.
		boolean dialogShown = prefs.getBoolean("dialogShown", false);

		if (!dialogShown) {
			final Dialog dialog = new Dialog(ctx,
					android.R.style.Theme_Translucent_NoTitleBar);
			dialog.setContentView(R.layout.help);
			// The motavajeh button only dismisses; closing without the checkbox ticked leaves the
			// flag unset.
			Button b = dialog.findViewById(R.id.motavajeh);
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
			final CheckBox cb = dialog.findViewById(R.id.checkBox1);
			// The flag is written only when the box becomes checked; unticking it later does not
			// set it back to false, and commit writes synchronously on the UI thread.
			cb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (cb.isChecked()) {
						prefs.edit().putBoolean("dialogShown", true).commit();
					}
				}
			});
		}
	}

	Context ctx;
}
