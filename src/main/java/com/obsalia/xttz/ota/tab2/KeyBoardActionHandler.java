package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.view.KeyBoardActionListener;

class KeyBoardActionHandler implements KeyBoardActionListener {
	final OTAKeyBoard board;
	KeyBoardActionHandler(OTAKeyBoard v) {
		board = v;
	}

	@Override
	public void onAction(int code, String value) {
		// Maps keyboard action codes to board calls. Codes 6 and 2 show the English and number keyboards.
		// Unlisted codes are ignored.
		switch (code) {
		case 4:
			board.insertText(value);
			break;
			
		case 6:
			board.showEnglishKeyBoard(true);
			break;
			
		case 2:
			board.showEnglishKeyBoard(false);
			break;
			
		case 1:
			board.deleteChar();
			break;
			
		case 0:
			board.clearInput();
			break;
			
		case 5:
			board.hideKeyBoards();
			break;
			
		case 3:
			board.startSearch();
			break;
		}
	}

}
