/*
 * Top-level app that switches between a title screen (m_state 1) and a game (m_state 2). Each
 * switch creates a fresh c_Title or c_Game and drops the other. Each switch also resets the global
 * zoom factors: 800 logical pixels wide for the title and 900 for the game, both 600 high.
 */
package se.galmevik.sprayordye;

class c_SprayOrDie extends c_App {
	int m_state = 0;
	
	c_Title m_title = null;	
	c_Game m_game = null;

	public final c_SprayOrDie m_SprayOrDie_new() {
		super.m_App_new();
		return this;
	}
	
	public final int p_GotoTitle(int score) {
		m_state = 1;
		String extension = "ogg";
		bb_audio.g_PlayMusic("sfx/song." + extension, 1);
		m_game = null;
		m_title = new c_Title().m_Title_new(score);		
		bb_globals.g_zoomX = bb_graphics.g_DeviceWidth() / 800.0f;
		bb_globals.g_zoomY = bb_graphics.g_DeviceHeight() / 600.0f;
		return 0;
	}	

	@Override
	public final int p_OnCreate() {
		c_Net.m_SubmitHighscore("Echo", 5000);

		// Initialize the random number generator
		bb_random.g_Seed = bb_app.g_Millisecs();
		
		// Start app
		bb_globals.g_zoomX = bb_graphics.g_DeviceWidth() / 800.0f;
		bb_globals.g_zoomY = bb_graphics.g_DeviceHeight() / 600.0f;
		// Images and sounds are loaded before p_GotoTitle because the title draws with the loaded
		// title image and font.
		bb_globals.g_LoadImages();
		bb_globals.g_LoadSounds();
		
		p_GotoTitle(0);
		
		// Set update rate
		bb_app.g_SetUpdateRate(30);
		return 0;
	}
	
	public final int p_GotoGame() {
		m_state = 2;
		bb_audio.g_StopMusic();
		m_game = new c_Game().m_Game_new();
		m_title = null;
		bb_globals.g_zoomX = bb_graphics.g_DeviceWidth() / 900.0f;
		bb_globals.g_zoomY = bb_graphics.g_DeviceHeight() / 600.0f;
		return 0;
	}
	
	@Override
	public final int p_OnUpdate() {
		if (m_state == 1) {
			// Title screen
			m_title.p_Update2();
			if (bb_input.g_TouchHit(0) != 0 || bb_input.g_KeyHit(32) != 0) {
				// Title state 3 is name entry, where a touch reopens the keyboard instead of
				// starting a game.
				if (m_title.m_state != 3) {
					p_GotoGame();
				}
			}
		} else if (m_state == 2) {
			// Playing game
			if (m_game.p_Update2() == -1) {
				p_GotoTitle(m_game.m_score);
			} else if (m_game.m_state == 2) {
				if (m_game.p_TouchInBox(200, 300, 400, 400)) {
					// Quit to title
					p_GotoTitle(0);
				} else if (m_game.p_TouchInBox(490, 300, 650, 400)) {
					// Resume
					m_game.m_state = 1;
				}
			} else if (m_game.m_state == 1) {
				// This is integer division: at 30 updates per second each update adds 33 ms, so
				// the clock advances 990 ms per real second.
				bb_globals.g_gameTime += 1000 / bb_app.g_UpdateRate();
			}

		}
		return 0;
	}
	
	@Override
	public final int p_OnBack() {
		if (m_state == 2 && m_game != null) {
			if (m_game.m_state == 1) {
				m_game.m_state = 2;
			} else if (m_game.m_state == 2) {
				m_game.m_state = 1;
			}
		} else if (m_state == 1) {
			bb_std_lang.error("");
		}

		return 0;
	}

	@Override
	public final int p_OnRender() {
		bb_graphics.g_Cls(0.0f, 0.0f, 0.0f);
		if (m_state == 1) {
			m_title.p_Draw();
		} else if (m_state == 2) {
			m_game.p_Draw();
		}
		return 0;
	}
	
	@Override
	public final int p_OnSuspend() {
		// The game comes back paused; p_OnResume restarts only the music.
		if (m_game != null) {
			m_game.m_state = 2;
		}
		bb_audio.g_PauseMusic();
		return 0;
	}
	
	@Override
	public final int p_OnResume() {
		bb_audio.g_ResumeMusic();
		return 0;
	}
}
