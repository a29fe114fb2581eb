/*
 * Routes actions from the on-screen keyboards to the lever search screen, and both keyboards share
 * one instance. Codes outside 0 to 6 do nothing, and only code 4 uses actionContent.
 */
package com.obsalia.xttz.ota.tab4.Train;

import com.obsalia.xttz.view.KeyBoardActionListener;

class KeyBoardActionHandler implements KeyBoardActionListener {

	final OTALeverKeyBoard board;

	KeyBoardActionHandler(final OTALeverKeyBoard kb) {
		super();
		board = kb;
	}

	// 0 clear, 1 delete, 2 number keyboard, 3 search, 4 insert text,
	// 5 hide keyboards, 6 english keyboard
	@Override
	public void onAction(int actionCode, String actionContent) {
		switch (actionCode) {
		case 0:
			board.clearInput();
			break;
		case 1:
			board.deleteChar();
			break;
		case 2:
			board.switchKeyboard(false);
			break;
		case 3:
			// Searches at once, without the 500 ms wait the text watcher applies.
			board.searchKeyGenui();
			break;
		case 4:
			board.insertText(actionContent);
			break;
		case 5:
			board.hideKeyboards();
			break;
		case 6:
			board.switchKeyboard(true);
			break;
		}
	}

}
