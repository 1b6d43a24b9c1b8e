#!/usr/bin/env python3
"""Link the app's resources with Debian's aapt against framework-res.apk, the AARs' res/ as overlays:
writes the app's R, an R for each library package (its R.txt with the app's values), the resource
package for Robolectric and the test_config.properties that points Robolectric at it.
Usage: resources.py <project root> <module target dir> <android-libs target dir>"""
import glob, os, re, subprocess, sys

root, target, libs = map(os.path.abspath, sys.argv[1:4])
main = os.path.join(root, 'src', 'main')
gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
apk = os.path.join(target, 'resources.ap_')
aars = sorted(glob.glob(os.path.join(libs, 'aar-res', '*')))

cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
       '-I', '/usr/share/android-framework-res/framework-res.apk',
       '-M', os.path.join(main, 'AndroidManifest.xml'), '-S', os.path.join(main, 'res')]
for aar in aars:
    cmd += ['-S', os.path.join(aar, 'res')]
if os.path.isdir(os.path.join(main, 'assets')):
    cmd += ['-A', os.path.join(main, 'assets')]
cmd += ['-m', '-J', gen, '--output-text-symbols', target, '-F', apk]
subprocess.run(cmd, check=True)

values = {}
for line in open(os.path.join(target, 'R.txt')):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    values[(rtype, name)] = (kind, value)

packages = {}
for aar in aars:
    rtxt = os.path.join(aar, 'R.txt')
    if not os.path.exists(rtxt):
        continue
    package = open(os.path.join(aar, 'package')).read().strip()
    entries = packages.setdefault(package, {})
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            entries.setdefault(parts[1], set()).add(parts[2])

for package, types in packages.items():
    if package == 'com.example.appgame':
        continue
    body = []
    for rtype in sorted(types):
        body.append('  public static final class %s {' % rtype)
        for name in sorted(types[rtype]):
            kind, value = values[(rtype, name)]
            if kind == 'int[]':
                body.append('    public static final int[] %s = %s;' % (name, value))
            else:
                body.append('    public static final int %s = %s;' % (name, value))
        body.append('  }')
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (package, '\n'.join(body)))

tools = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(tools, exist_ok=True)
with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.join(main, 'AndroidManifest.xml'))
    f.write('android_merged_assets=%s\n' % os.path.join(main, 'assets'))
    f.write('android_resource_apk=%s\n' % apk)
    f.write('android_custom_package=com.example.appgame\n')
