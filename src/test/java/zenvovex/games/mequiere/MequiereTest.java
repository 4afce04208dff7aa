package zenvovex.games.mequiere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MequiereTest {
	private Mequiere juego;
	private ViewGroup marco;
	private int ancho;

	@Before
	public void arrancar() {
		juego = Robolectric.buildActivity(Mequiere.class).setup().get();
		marco = (ViewGroup) ((ViewGroup) juego.findViewById(android.R.id.content)).getChildAt(0);
		ancho = juego.getWindowManager().getDefaultDisplay().getWidth();
	}

	@SuppressWarnings("unchecked")
	private static <T> T campo(Object objeto, String nombre) throws Exception {
		for (Class<?> clase = objeto.getClass(); ; clase = clase.getSuperclass())
			for (Field f : clase.getDeclaredFields())
				if (f.getName().equals(nombre)) {
					f.setAccessible(true);
					return (T) f.get(objeto);
				}
	}

	private void tocar(int accion, float x, float y) {
		marco.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, accion, x, y, 0));
	}

	private void tocar(Entity cosa) {
		float x = cosa.getWidth() / 2, y = cosa.getHeight() / 2;
		for (Entity e = cosa; e != null; e = e.getParent()) {
			x += e.getX();
			y += e.getY();
		}
		tocar(MotionEvent.ACTION_DOWN, x, y);
		tocar(MotionEvent.ACTION_UP, x, y);
	}

	private void esperar(int milisegundos) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
	}

	private int[] jugarRonda() throws Exception {
		Petalos[] petalos = campo(juego, "petalos");
		int cantidad = campo(juego, "cantpetalos");
		for (int x = cantidad - 1; x >= 0; x--) {
			tocar(petalos[x]);
			esperar(1000);
		}
		return new int[] { cantidad };
	}

	private String textoQuiere() throws Exception {
		return ((ChangeableText) campo(campo(juego, "quiere"), "texto")).getText();
	}

	@Test
	public void arranca() throws Exception {
		assertTrue(marco.getChildAt(0) instanceof RenderSurfaceView);
		assertTrue(marco.getChildAt(1) instanceof AdView);
		Scene escena = campo(juego, "escena");
		assertSame(campo(juego, "Fondo"), escena.getBackground());
		int cantidad = campo(juego, "cantpetalos");
		assertTrue(cantidad >= 7 && cantidad <= 20);
		for (Petalos petalo : (Petalos[]) campo(juego, "petalos"))
			assertEquals(petalo.id < cantidad, petalo.getX() < ancho);
		assertFalse(((Fin) campo(juego, "fin")).isVisible());
		assertTrue(((Music) campo(campo(juego, "sonido"), "musica")).isPlaying());
	}
}
