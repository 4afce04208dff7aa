/*
 * Wraps a changeable text drawn in a red 128-pixel asset font, with its own texture atlas, all
 * loaded and attached to the scene on construction. Text can be set at once or swapped through a
 * fade. changeText stores the new text and restarts a shared modifier that dims the text, swaps
 * the new text in, restores the remembered position, and then fades back up. setSize scales the
 * text from its left edge to reach a width in pixels.
 */
package zenvovex.games.mequiere;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.opengl.GLES10;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class Label{
	private ChangeableText texto;
	private Font fuente;
	/**
	 * efecto dims to 0.25 alpha in 0.15 s, swaps the text, then returns to full alpha in 0.5 s;
	 * aparece only raises alpha from 0.25 to 1 in 0.15 s.
	 */
	private SequenceEntityModifier efecto,aparece;
	/**
	 * Position restored after each swap and kept in step by setPosition.
	 */
	private Point pos;
	private String nuevoTexto;
	private BitmapTextureAtlas textura=new BitmapTextureAtlas(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	public Label (float X,float Y,String Texto,String Fuente,Scene Escena,Engine Motor,Context Contexto){
		fuente=FontFactory.createFromAsset(textura, Contexto, Fuente, 128, true, Color.RED);
		pos=new Point((int)X, (int)Y);
		Motor.getTextureManager().loadTexture(textura);
		Motor.getFontManager().loadFont(fuente);
		// The 31-character placeholder fixes the text's capacity, so later texts must be at most
		// 31 characters long.
		texto=new ChangeableText(X, Y, fuente, "0000000000000000000000000000000");
		texto.setText(Texto);
		texto.setBlendFunction(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
		Escena.attachChild(texto);
		aparece=new SequenceEntityModifier(
				new AlphaModifier(0.15f,0.25f,1.0f));
		efecto=new SequenceEntityModifier(
			new AlphaModifier(0.15f, 1.0f, 0.25f){
				@Override
				protected void onModifierFinished(IEntity pItem) {
					texto.setVisible(true);
					texto.setPosition( pos.x, pos.y);
					texto.setText(nuevoTexto);
					texto.setScaleCenter(0, 0);
					texto.setRotationCenter(0, 0);
					super.onModifierFinished(pItem);
				}
			},
			new AlphaModifier(0.5f, 0.25f, 1.0f)
		);
	}
	public void setText(String Texto){
		texto.setText(Texto);
	}
	public void changeText(String Text){
		nuevoTexto=Text;
		texto.registerEntityModifier(efecto);
		efecto.reset();
		texto.setScaleCenter(0, 0);
		texto.setRotationCenter(0, 0);
	}
	public void setPosition(float x , float y){
		pos=new Point((int) x,(int) y);
		texto.setPosition(x, y);
	}
	public void aparecer(){
		texto.setVisible(true);
		texto.registerEntityModifier(aparece);
		aparece.reset();
	}
	public void desaparecer(){
		// Runs the same dim-and-swap as changeText, so it re-applies the last stored text.
		texto.registerEntityModifier(efecto);
		efecto.reset();
	}
	public float getWidth(){
		return texto.getWidth();
	}
	public void setSize(float toPixel){
		texto.setScaleCenter(0, 0);
		// Scale is the target width over the current width: a 400-pixel text with toPixel 480 gets
		// scale 1.2, with its top-left corner held in place.
		texto.setScale(toPixel/texto.getWidth());
		
	}
	public void visible (boolean visible){
		texto.setVisible(visible);
	}
}
