/*
 * Returns fixed test data: a Flowable that emits a single list of scenes and then completes.
 */
package com.app.scene.home.model;

import com.lib.hope.bean.control.Scene;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 加载全部情景的测试类
 */
public class TestSceneHomeModel implements ISceneHomeModel {

	@Override
	public Flowable<List<Scene>> loadScene() {
		List<Scene> scenes = new ArrayList<>();
		Scene scene;
		// Twenty scenes, 情景0 to 情景19, each given a random boolean from a fresh Random.
		for (int i = 0; i < 20; i++) {
			scene = new Scene("情景" + i, new Random().nextBoolean());
			scenes.add(scene);
		}
		return Flowable.just(scenes);
	}
}
