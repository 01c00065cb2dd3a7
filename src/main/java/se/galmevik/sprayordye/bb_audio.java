package se.galmevik.sprayordye;

class bb_audio{
static gxtkAudio g_device;
static public int g_SetAudioDevice(gxtkAudio t_dev){
	g_device=t_dev;
	return 0;
}
static public c_Sound g_LoadSound(String t_path){
	gxtkSample t_sample=g_device.LoadSample(bb_data.g_FixDataPath(t_path));
	if(t_sample!=null){
		return new c_Sound().m_Sound_new(t_sample);
	}
	return null;
}
static public int g_PlayMusic(String t_path,int t_flags){
	return g_device.PlayMusic(bb_data.g_FixDataPath(t_path),t_flags);
}
static public int g_StopMusic(){
	g_device.StopMusic();
	return 0;
}
static public int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
	// A null sound, such as a failed load from g_LoadSound, is skipped without playing anything.
	if(t_sound!=null && t_sound.m_sample!=null){
		g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
	}
	return 0;
}
static public int g_PauseMusic(){
	g_device.PauseMusic();
	return 0;
}
static public int g_ResumeMusic(){
	g_device.ResumeMusic();
	return 0;
}
}
