package se.galmevik.sprayordye;

class c_Net{
	public static int m_SubmitHighscore(String t_nickname,int t_score){
		// Sends "nickname<tab>score", the line format of the saved table, on the "highscores"
		// channel. Always returns 0.
		new MNet_PubnubChannel("highscores").Send(t_nickname+"\t"+String.valueOf(t_score));
		return 0;
	}
}
