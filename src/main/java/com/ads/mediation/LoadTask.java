/*
 * Loads the given URL through a ConfigLoader backed by a FileCache. Code 0 stores the content as
 * the player's parsed ad and notifies ready; any other code goes to reportError.
 */
package com.ads.mediation;

class LoadTask implements Runnable {

    final VastPlayer player;
    final String url;

    LoadTask(VastPlayer player, String url) {
        this.player = player;
        this.url = url;
    }

    @Override
    public void run() {
        FileCache cache = new FileCache(player.context);
        ConfigLoader loader = new ConfigLoader(cache);
        int error = loader.load(url);
        if (error == 0) {
            player.parsedAd = loader.getContent();
            player.notifyReady();
        } else {
            player.reportError(error);
        }
    }
}
