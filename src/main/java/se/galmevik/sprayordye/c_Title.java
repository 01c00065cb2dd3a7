/*
 * Runs the title screen, which alternates every five seconds between the start prompt (m_state 1)
 * and the top ten table (m_state 2). A qualifying score instead opens name entry (m_state 3).
 * Scores persist through LoadState and SaveState as lines of name, tab, score. The constructor
 * parses them or falls back to ten defaults, and p_SortAndSaveScores writes them back after a name
 * is entered.
 */
package se.galmevik.sprayordye;

class c_Title {	
	int m_state = 1;
	int m_lastBlink = 0;
	int m_lastSwitch = 0;	
	c_HighscoreList m_highscore = new c_HighscoreList().m_HighscoreList_new();
	int m_lastScore = 0;
	String m_name = "";
	String m_cursor = "_";
	
	public final c_Title m_Title_new(int score) {
		m_lastSwitch = bb_app.g_Millisecs();
		String highscoreText = bb_app.g_LoadState();
				
		if (highscoreText.compareTo("") == 0) {
			m_highscore.p_AddLast(new c_Score().m_Score_new("ACE", 10000));
			m_highscore.p_AddLast(new c_Score().m_Score_new("BLAZE", 9000));
			m_highscore.p_AddLast(new c_Score().m_Score_new("COMET", 8000));			
			m_highscore.p_AddLast(new c_Score().m_Score_new("DYNAMO", 7000));	
			m_highscore.p_AddLast(new c_Score().m_Score_new("ECHO", 6000));
			m_highscore.p_AddLast(new c_Score().m_Score_new("FALCON", 5000));
			m_highscore.p_AddLast(new c_Score().m_Score_new("BALDY", 4000));
			m_highscore.p_AddLast(new c_Score().m_Score_new("WOMAN IN PAINTING", 3000));
			m_highscore.p_AddLast(new c_Score().m_Score_new("SQUIRREL", 2000));
			m_highscore.p_AddLast(new c_Score().m_Score_new("GUS GRANT", 1000));
		} else {
			String[] entries = bb_std_lang.split(highscoreText, "\n");
			
			for (String entry : entries) {
				String[] parts = bb_std_lang.split(entry, "\t");
				m_highscore.p_AddLast(new c_Score().m_Score_new(parts[0], Integer.parseInt(parts[1].trim())));
			}
		}
	
		// The score must beat the last entry strictly; with the defaults that entry is 1000, so
		// 1000 does not qualify and 1001 does.
		if (score > m_highscore.p_Last().m_score) {
			m_state = 3;
			bb_input.g_EnableKeyboard();
			m_lastScore = score;
		}
		return this;
	}
	
	public final c_Title m_Title_new2() {
		return this;
	}
	
	/**
	 * Sorts, trims the list, then writes each entry as name, tab, score, with entries joined by
	 * newlines, the same format the constructor parses.
	 */
	public final int p_SortAndSaveScores() {
		m_highscore.p_Sort(0);
		if (m_highscore.p_Count() > 10) {
			for (int i = 10 - 1; i <= m_highscore.p_Count() - 1; i++) {
				m_highscore.p_RemoveLast();
			}	
		}
		
		c_List2 str = new c_List2().m_List_new();
		c_Enumerator e = m_highscore.p_ObjectEnumerator();
		while (e.p_HasNext()) {
			c_Score s = e.p_NextObject();
			str.p_AddLast2(s.m_initials + "\t" + String.valueOf(s.m_score));
		}
		
		bb_app.g_SaveState(bb_std_lang.join("\n", str.p_ToArray()));
		return 0;
	}
	
	public final int p_Update2() {
		// Switch texts every 5 seconds
		if (bb_app.g_Millisecs() - m_lastSwitch > 5000) {
			m_lastSwitch = bb_app.g_Millisecs();
			// Only states 1 and 2 swap here, so name entry stays up until it is committed.
			if (m_state == 1) {
				m_state = 2;
			} else if (m_state == 2) {
				m_state = 1;
			}
		}
		
		if (m_state == 3) {
			// m_lastBlink starts at 0, so the cursor toggles on the first check and then every
			// half second between underscore and space.
			if (bb_app.g_Millisecs() - m_lastBlink > 500) {
				m_lastBlink = bb_app.g_Millisecs();
				if (m_cursor.compareTo(" ") == 0) {
					m_cursor = "_";
				} else {
					m_cursor = " ";
				}
			}
			
			int key = bb_input.g_GetChar();
			// Character codes: 13 (carriage return) commits the name, even an empty one, and shows
			// the table. 27 (escape) only hides the keyboard. 8 is backspace, and 0 and 9 (tab)
			// are ignored. Any other character is appended while the name is under 20 characters.
			if (key == 13) {
				bb_input.g_DisableKeyboard();
				m_highscore.p_AddLast(new c_Score().m_Score_new(m_name, m_lastScore));
				p_SortAndSaveScores();
				m_state = 2;
			} else if (key == 27) {
				bb_input.g_DisableKeyboard();
			} else if (key == 8) {
				m_name = bb_std_lang.slice(m_name, 0, m_name.length() - 1);
			} else if (key != 0 && key != 9 && m_name.length() < 20) {
				m_name = m_name + String.valueOf((char) key);
			}

			if (bb_input.g_TouchHit(0) != 0) {
				bb_input.g_EnableKeyboard();
			}
		}
		
		return 0;
	}
	
	public final int p_Draw() {
		if (m_state == 1) {
			bb_globals.g_DrawImageZoomed(bb_globals.g_imgTitle, 0, 0, 0, false);

			bb_graphics.g_PushMatrix();
			// Text placed at (300, 275) under a 1.75 scale lands near (525, 481) in logical
			// coordinates.
			bb_graphics.g_Scale(1.75f, 1.75f);
			bb_globals.g_textFont.p_DrawText("TOUCH TO START", 300, 275, true);
			bb_graphics.g_PopMatrix();
		} else if (m_state == 2) {
			bb_globals.g_textFont.p_DrawText("TOP 10 SPRAYERS", 400, 70, true);
			int i = 0;
			c_Enumerator e = m_highscore.p_ObjectEnumerator();
			while (e.p_HasNext()) {
				c_Score s = e.p_NextObject(); 
				// Rows are 42 pixels apart from y 150, so the tenth row sits at y 528.
				bb_globals.g_textFont.p_DrawText(s.m_initials, 160, 150 + i * 42, false);
				bb_globals.g_textFont.p_DrawText(String.valueOf(s.m_score), 550, 150 + i * 42, false);
				i++;
			}
		} else if (m_state == 3) {
			bb_globals.g_textFont.p_DrawText("YOU'RE A TOP SPRAYER!", 400, 70, true );
			bb_globals.g_textFont.p_DrawText("SCORE: " + String.valueOf(m_lastScore), 400, 120, true);
			bb_globals.g_textFont.p_DrawText("ENTER YOUR NAME: " + m_name + m_cursor, 400, 180, true);
		}
		
		return 0;
	}
}
