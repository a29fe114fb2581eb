package com.obsalia.xttz.ota.tab4.Train;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;

/**
 * Training menu that opens one of the game screens or the battle rooms. The header's second button opens the record
 * screen.
 */
public class OTATrain extends BaseActivity {

	private Button fitKLineButton;
	private Button grailGuessButton;
	private Button leverButton;

	/**
	 * One listener serves all the buttons and branches on the view id.
	 */
	private View.OnClickListener itemClickListener = new TrainItemClickListener(this);

	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		fitKLineButton = (Button) view.findViewById(R.id.btnGameFitKLine);
		grailGuessButton = (Button) view.findViewById(R.id.btnGameGrailGuess);
		leverButton = (Button) view.findViewById(R.id.btnGameLever);
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		// Attached here because onContentReady must have found the buttons first.
		fitKLineButton.setOnClickListener(itemClickListener);
		grailGuessButton.setOnClickListener(itemClickListener);
		leverButton.setOnClickListener(itemClickListener);
		findViewById(R.id.btnGameMatch).setOnClickListener(itemClickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayoutView(getLayoutInflater().inflate(R.layout.train_games,
				null));

		// Back closes this screen, and the second listener opens the training records.
		setTitleAndButtonsWithBackground(getResources().getString(
				R.string.main_nav_4), new TrainBackClickListener(this), new TrainRecordClickListener(this),
				R.drawable.header_back_main_page);
		super.showLogo();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
