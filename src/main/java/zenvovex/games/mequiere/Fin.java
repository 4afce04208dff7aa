/*
 * Builds an end-of-round panel and attaches it to the scene on construction. The panel is a
 * transparent rectangle holding a tilted holder with a reload sprite, a share sprite on its
 * top-right corner, and a happy and a sad sprite, of which feliz shows one. It starts hidden, so
 * the owner calls feliz and then setVisible(true). Touching reload calls rearmar, which is empty
 * here and filled in by whoever creates the panel; pressing the share sprite calls toFace.
 */
package zenvovex.games.mequiere;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Fin extends Rectangle{
	private Rectangle gris,boton;
	private Context contexto;
	private Sprite reload,face,feliz,triste;
	private Engine motor;
	private Scene escena;
	private Label otro;
	public Fin(float pX, float pY, float pWidth, float pHeight,Scene Escena,Engine Motor,TextureRegion Reload,TextureRegion Face,TextureRegion Feliz,TextureRegion Triste,Context Contexto) {
		super(pX, pY, pWidth, pHeight);
		escena=Escena;
		motor=Motor;
		contexto=Contexto;
		super.setVisible(false);
		// Dim overlay attached straight to the scene rather than to this panel, so the panel's
		// visibility does not govern it.
		gris=new Rectangle(0, 0, 4000, 4000);
		gris.setColor(0.1f, 0.1f, 0.1f);
		gris.setAlpha(0.1f);
		escena.attachChild(gris);
		reload=new Sprite(0, 0, Reload){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Both touch areas stay registered on the scene while the panel is hidden, so each
				// handler returns false then and lets the touch pass on.
				if (!Fin.this.isVisible())
					return false;
				// Runs on every touch action that reaches the sprite, not only on a press.
				rearmar();
				return true;
			}
		};
		face=new Sprite(0, 0, Face){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (!Fin.this.isVisible())
					return false;
				if (pSceneTouchEvent.isActionDown())
					toFace();
				return true;
			}
		};
		this.setAlpha(0);
		// Holder placed 65% across and 75% down the panel at half its size, then turned -30
		// degrees about its own center; reload rides on it and turns with it.
		boton=new Rectangle(pWidth*0.65f, pHeight*0.75f, pWidth/2, pHeight/2);
		boton.setRotationCenter(boton.getWidth()/2, boton.getHeight()/2);
		boton.setRotation(-30f);
		boton.setAlpha(0);
		super.attachChild(boton);
		reload.setSize(boton.getHeight()*1.5f,boton.getHeight()*1.5f);
		// Reload is a square 1.5 times the holder height, centered horizontally on the holder's
		// top edge.
		reload.setPosition(boton.getWidth()/2-reload.getWidth()/2, 0);
		boton.attachChild(reload);
		face.setSize(reload.getWidth()*0.8f, reload.getWidth()*0.8f);
		// Centers the share icon on the panel's top-right corner: with a panel width of 400 and an
		// icon of 80 it sits at x 360, y -40.
		face.setPosition(getWidth()-face.getWidth()/2, face.getHeight()/2*-1);
		this.attachChild(face);
		feliz=new Sprite(0, 0, Feliz);
		// Both faces are squares 1.5 times the panel height, centered on the panel, so they spill
		// past it above and below.
		feliz.setSize(this.getHeight()*1.5f,this.getHeight()*1.5f);
		feliz.setPosition(getWidth()/2-feliz.getWidth()/2, this.getHeight()/2-feliz.getHeight()/2);
		feliz.setVisible(false);
		triste=new Sprite(0, 0, Triste);
		triste.setSize(this.getHeight()*1.5f,this.getHeight()*1.5f);
		triste.setPosition(getWidth()/2-triste.getWidth()/2, this.getHeight()/2-triste.getHeight()/2);
		triste.setVisible(false);
		this.attachChild(feliz);
		this.attachChild(triste);
		escena.registerTouchArea(reload);
		escena.registerTouchArea(face);
		
		escena.attachChild(this);
	}
	@Override
	public void setVisible(boolean Visible) {
		super.setVisible(Visible);
	}
	public void rearmar(){
		
	}
	/**
	 * Shows exactly one face: feliz for true, triste for false.
	 */
	public void feliz(boolean felicidad){
		if (felicidad){
			feliz.setVisible(true);
			triste.setVisible(false);
		}else{
			feliz.setVisible(false);
			triste.setVisible(true);
		}
	}
	public void toFace(){
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=zenvovex.games.mequiere");
		// Lists every activity that accepts a plain-text send. The first one whose class name
		// contains "facebook" gets the share as an explicit component, and if none match nothing
		// is launched.
		List<ResolveInfo> resInfo = contexto.getPackageManager().queryIntentActivities(share, 0);
		if (!resInfo.isEmpty()){
		    for (ResolveInfo info : resInfo) {
		        if (info.activityInfo.name.contains("facebook")){
		            ComponentName name = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
		            share.addCategory(Intent.CATEGORY_LAUNCHER);
		            // NEW_TASK lets the stored context start the activity even when it is not
		            // itself an Activity.
		            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		            share.setComponent(name);
		            contexto.startActivity(share);
		            break;
		        }
		    }
		}
		
	}

}
