/*
 * Provides the program's two entry routines. bbInit resets the shared static state in the app,
 * graphics, audio, input, random and game-globals holders. bbMain builds c_SprayOrDie.
 */
package se.galmevik.sprayordye;

class bb_{
static public int bbMain(){
	new c_SprayOrDie().m_SprayOrDie_new();
	return 0;
}
static public int bbInit(){
	bb_app.g__app=null;
	bb_app.g__delegate=null;
	bb_app.g__game=BBGame.Game();
	bb_graphics.g_device=null;
	bb_graphics.g_context=(new c_GraphicsContext()).m_GraphicsContext_new();
	c_Image.m_DefaultFlags=0;
	bb_audio.g_device=null;
	bb_input.g_device=null;
	bb_graphics.g_renderDevice=null;
	bb_random.g_Seed=1234;
	// Zoom starts at 0, so the zoomed draw helpers in bb_globals place and size everything at 0
	// until real values are set.
	bb_globals.g_zoomX=.0f;
	bb_globals.g_zoomY=.0f;
	bb_globals.g_imgBackground=null;
	bb_globals.g_imgChair=null;
	bb_globals.g_imgSofa=null;
	bb_globals.g_imgView=null;
	bb_globals.g_imgLeftDoor=null;
	bb_globals.g_imgRightDoor=null;
	bb_globals.g_imgPainting=null;
	bb_globals.g_imgBaldy=null;
	bb_globals.g_imgPunk=null;
	bb_globals.g_imgGirl=null;
	bb_globals.g_imgWomanInPaiting=null;
	bb_globals.g_imgHero=null;
	bb_globals.g_imgActionComb=null;
	bb_globals.g_imgActionCut=null;
	bb_globals.g_imgActionSpray=null;
	bb_globals.g_imgPerm=null;
	bb_globals.g_imgStereo=null;
	bb_globals.g_imgTitle=null;
	bb_globals.g_imgArrow=null;
	bb_globals.g_imgButtonComb=null;
	bb_globals.g_imgButtonScissor=null;
	bb_globals.g_imgButtonSpraycan=null;
	bb_globals.g_imgLeftArrow=null;
	bb_globals.g_imgRightArrow=null;
	bb_globals.g_imgSprayometer=null;
	bb_globals.g_imgMultiplier=null;
	bb_globals.g_imgMonologue=null;
	bb_globals.g_imgHouseMouse=null;
	bb_globals.g_imgPause=null;
	bb_globals.g_imgFont=null;
	bb_globals.g_textFont=null;
	// Allocates the three slots that g_LoadSounds fills. Calling that loader before this line runs
	// would throw a NullPointerException.
	bb_globals.g_sndActions=new c_Sound[3];
	bb_globals.g_sndFail=null;
	bb_app.g__updateRate=0;
	bb_globals.g_gameTime=0;
	return 0;
}
}
