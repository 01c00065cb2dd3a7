/*
 * Shows a speech animation and text for an actor type. SetType records the type and the start
 * time. Update reveals the text gradually and advances a two-frame animation for up to 5 seconds,
 * and Render draws both while the type is nonzero. Type 0 means nothing is shown, and types 1 to 4
 * select text and animation at index type minus 1.
 */
package se.galmevik.sprayordye;

class c_Monologue{
	c_Animation[] m_anims;
	String[] m_texts;
	int m_actorType;
	int m_millisecsOnStart;
	int m_numberOfCharsToDraw;
	public c_Monologue(){
		m_anims=new c_Animation[0];
		m_texts=bb_std_lang.emptyStringArray;
		m_actorType=0;
		m_millisecsOnStart=0;
		m_numberOfCharsToDraw=0;
	}
	public final c_Monologue m_Monologue_new(){
		m_anims=new c_Animation[5];
		int t_mAnim=0;
		for(int t_i=0;t_i<=4;t_i+=1){
			// Animation i uses frames 2i and 2i+1, so the five animations cover frames 0 to 9.
			m_anims[t_i]=new c_Animation().m_Animation_new(bb_globals.g_imgMonologue,new int[]{t_mAnim,t_mAnim+1},true,200);
			t_mAnim+=2;
		}
		m_texts=bb_std_lang.stringArray(4);
		m_texts[2]="I'M BALDY BABY!";
		m_texts[0]="NO SEXITIME\nFOR YOU!";
		m_texts[1]="BYE GORF BREATH!";
		m_texts[3]="GO PLAY FRUIT\nNINJA, NOOB!";
		return this;
	}
	public final int p_Update2(){
		if(m_actorType!=0){
			// For example, after 1000 ms, 1000/125 gives 8 characters; the clamp keeps at least 1
			// character and at most the text's length.
			int t_duration=bb_app.g_Millisecs()-m_millisecsOnStart;
			if(t_duration>5000){
				m_actorType=0;
			}else{
				// Reveal the text one character every 125 ms
				m_numberOfCharsToDraw=bb_math.g_Clamp(t_duration/125,1,m_texts[m_actorType-1].length());
				m_anims[m_actorType-1].p_Update2();
			}
		}
		return 0;
	}
	public final int p_SetType(int t__actorType){
		m_actorType=t__actorType;
		m_millisecsOnStart=bb_app.g_Millisecs();
		m_numberOfCharsToDraw=0;
		return 0;
	}
	public final int p_Render(){
		if(m_actorType!=0){
			m_anims[m_actorType-1].p_Draw2(525,514);
			bb_globals.g_textFont.p_DrawText(bb_std_lang.slice(m_texts[m_actorType-1],0,m_numberOfCharsToDraw),625,550,false);
		}
		return 0;
	}
}
